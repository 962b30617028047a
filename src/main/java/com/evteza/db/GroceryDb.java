/*
 * Abstract database over BaseDatabase exposing two DAO accessors, one for groceries and one for
 * suggestions.
 */
package com.evteza.db;

import app.database.dao.GroceryDao;
import app.database.dao.SuggestionDao;
import app.splash.BaseDatabase;

public abstract class GroceryDb extends BaseDatabase {

    public abstract GroceryDao groceryDao();
    public abstract SuggestionDao suggestionDao();

}
