package androidx.appcompat.widget;

import androidx.lifecycle.LiveData;

import app.database.dao.SuggestionDao;

/**
 * The suggestions repository: s is the SuggestionDao (kept untyped), t the LiveData of all
 * suggestions.
 */
public final class n_2 {
    public final Object s;
    public final LiveData t;

    public n_2(SuggestionDao suggestionDao) {
        this.s = suggestionDao;
        this.t = suggestionDao.getAllSuggestions();
    }
}
