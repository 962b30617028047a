/*
 * Builds the concrete database: it supplies the open helper whose callback creates, drops, opens
 * and validates the tables grocery, grocery_suggestions and recent_grocery, plus the bookkeeping
 * table room_master_table. createOpenHelper wraps that callback in an OpenHelper and hands it to
 * the factory from the configuration. The callback's onOpen stores the opened database in the
 * shared database field and runs initInternal before registered callbacks see it.
 * createInvalidationTracker is given the same three table names, and the two DAO accessors each
 * lazily build one instance against this object. No automatic migrations or specs are declared,
 * and both DAOs report no dependencies.
 */
package com.evteza.db;

import android.content.Context;

import app.database.dao.GroceryDao;
import app.database.dao.GroceryDaoImpl;
import app.database.dao.SuggestionDao;
import app.database.dao.SuggestionDaoImpl;
import app.migration.AutoMigrationSpec;
import app.migration.Migration;
import app.schema.SchemaUtil;
import app.schema.TableInfo;
import app.splash.DatabaseConfiguration;
import app.splash.InvalidationTracker;
import app.splash.OpenHelper;
import app.sqlite.SqliteDatabase;
import app.sqlite.SqliteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroceryDb_Impl extends GroceryDb {
  /**
   * Cached DAO built on the first call to groceryDao; volatile so that a thread reading it outside
   * the lock sees a fully constructed instance.
   */
  public volatile GroceryDao _groceryDao;

  /**
   * Same lazy cache for suggestionDao, guarded by the same lock on this object.
   */
  public volatile SuggestionDao _suggestionDao;

  /**
   * Combines the schema callback with two hash strings into an OpenHelper, then asks the factory
   * from config to build the real helper around it. The context check runs after the callback
   * object is built but before any factory call.
   */
  @Override
  public SqliteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final OpenHelper _openHelper = new OpenHelper(config, new OpenHelper.Callback(5) {
      // Each CREATE uses IF NOT EXISTS, so running this over a database that already has some of
      // the tables leaves them untouched instead of failing.
      @Override
      public void createAllTables(SqliteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `grocery` (`grocery_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `grocery_name` TEXT NOT NULL, `grocery_quantity` TEXT NOT NULL, `grocery_image` TEXT NOT NULL, `grocery_category` TEXT NOT NULL, `is_added` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `grocery_suggestions` (`grocery_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `grocery_name` TEXT NOT NULL, `grocery_quantity` TEXT NOT NULL, `grocery_image` TEXT NOT NULL, `grocery_category` TEXT NOT NULL, `sub_category` INTEGER NOT NULL, `is_added` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_grocery` (`grocery_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `grocery_name` TEXT NOT NULL, `grocery_quantity` TEXT NOT NULL, `grocery_image` TEXT NOT NULL, `grocery_category` TEXT NOT NULL, `is_added` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row with that id and overwrites its
        // hash on each run; the value equals the first string passed to the OpenHelper constructor
        // below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5440f6528c04be56dc1a643f82292e05')");
      }

      @Override
      public void dropAllTables(SqliteDatabase db) {
        // Drops only the three data tables, so room_master_table survives; registered callbacks
        // receive onDestructiveMigration after the drops have run.
        db.execSQL("DROP TABLE IF EXISTS `grocery`");
        db.execSQL("DROP TABLE IF EXISTS `grocery_suggestions`");
        db.execSQL("DROP TABLE IF EXISTS `recent_grocery`");
        // callbacks can be null, so each loop is guarded; the loop caches the size and visits
        // callbacks in list order.
        if (GroceryDb_Impl.this.callbacks != null) {
          for (int _i = 0, _size = GroceryDb_Impl.this.callbacks.size(); _i < _size; _i++) {
            GroceryDb_Impl.this.callbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SqliteDatabase db) {
        // Creation itself happens in createAllTables; here only the registered callbacks are told
        // about it.
        if (GroceryDb_Impl.this.callbacks != null) {
          for (int _i = 0, _size = GroceryDb_Impl.this.callbacks.size(); _i < _size; _i++) {
            GroceryDb_Impl.this.callbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SqliteDatabase db) {
        // The database field is set before initInternal and the callbacks run, so both can already
        // use the shared reference to the opened database.
        GroceryDb_Impl.this.database = db;
        GroceryDb_Impl.this.initInternal(db);
        if (GroceryDb_Impl.this.callbacks != null) {
          for (int _i = 0, _size = GroceryDb_Impl.this.callbacks.size(); _i < _size; _i++) {
            GroceryDb_Impl.this.callbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SqliteDatabase db) {
        // Before migration steps run, FTS sync triggers are dropped through SchemaUtil;
        // onPostMigrate below adds nothing back.
        SchemaUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SqliteDatabase db) {
      }

      // Compares the expected shape of each table with what TableInfo.read finds in the database,
      // in the order grocery, grocery_suggestions, recent_grocery, returning at the first
      // mismatch; if grocery differs, the other two are never read. The failure message names the
      // table and its model class and prints both descriptions. Only when all three match does it
      // return a passing result with a null message.
      @Override
      public OpenHelper.ValidationResult onValidateSchema(SqliteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsGrocery = new HashMap<String, TableInfo.Column>(6);
        // grocery_id is the only column given 1 rather than 0 as the fourth argument and is the
        // primary key in the CREATE statement; every column here passes true and is declared NOT
        // NULL there.
        _columnsGrocery.put("grocery_id", new TableInfo.Column("grocery_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrocery.put("grocery_name", new TableInfo.Column("grocery_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrocery.put("grocery_quantity", new TableInfo.Column("grocery_quantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrocery.put("grocery_image", new TableInfo.Column("grocery_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrocery.put("grocery_category", new TableInfo.Column("grocery_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrocery.put("is_added", new TableInfo.Column("is_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets, since the CREATE statement declares no foreign keys or indices for this
        // table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGrocery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGrocery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGrocery = new TableInfo("grocery", _columnsGrocery, _foreignKeysGrocery, _indicesGrocery);
        final TableInfo _existingGrocery = TableInfo.read(db, "grocery");
        if (! _infoGrocery.equals(_existingGrocery)) {
          return new OpenHelper.ValidationResult(false, "grocery(com.evteza.models.Grocery).\n"
                  + " Expected:\n" + _infoGrocery + "\n"
                  + " Found:\n" + _existingGrocery);
        }
        // grocery_suggestions differs from grocery only by the extra INTEGER column sub_category,
        // hence seven entries instead of six.
        final HashMap<String, TableInfo.Column> _columnsGrocerySuggestions = new HashMap<String, TableInfo.Column>(7);
        _columnsGrocerySuggestions.put("grocery_id", new TableInfo.Column("grocery_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrocerySuggestions.put("grocery_name", new TableInfo.Column("grocery_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrocerySuggestions.put("grocery_quantity", new TableInfo.Column("grocery_quantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrocerySuggestions.put("grocery_image", new TableInfo.Column("grocery_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrocerySuggestions.put("grocery_category", new TableInfo.Column("grocery_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrocerySuggestions.put("sub_category", new TableInfo.Column("sub_category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrocerySuggestions.put("is_added", new TableInfo.Column("is_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGrocerySuggestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGrocerySuggestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGrocerySuggestions = new TableInfo("grocery_suggestions", _columnsGrocerySuggestions, _foreignKeysGrocerySuggestions, _indicesGrocerySuggestions);
        final TableInfo _existingGrocerySuggestions = TableInfo.read(db, "grocery_suggestions");
        if (! _infoGrocerySuggestions.equals(_existingGrocerySuggestions)) {
          return new OpenHelper.ValidationResult(false, "grocery_suggestions(com.evteza.models.GrocerySuggestions).\n"
                  + " Expected:\n" + _infoGrocerySuggestions + "\n"
                  + " Found:\n" + _existingGrocerySuggestions);
        }
        // recent_grocery has the same six columns as grocery.
        final HashMap<String, TableInfo.Column> _columnsRecentGrocery = new HashMap<String, TableInfo.Column>(6);
        _columnsRecentGrocery.put("grocery_id", new TableInfo.Column("grocery_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGrocery.put("grocery_name", new TableInfo.Column("grocery_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGrocery.put("grocery_quantity", new TableInfo.Column("grocery_quantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGrocery.put("grocery_image", new TableInfo.Column("grocery_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGrocery.put("grocery_category", new TableInfo.Column("grocery_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGrocery.put("is_added", new TableInfo.Column("is_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentGrocery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentGrocery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentGrocery = new TableInfo("recent_grocery", _columnsRecentGrocery, _foreignKeysRecentGrocery, _indicesRecentGrocery);
        final TableInfo _existingRecentGrocery = TableInfo.read(db, "recent_grocery");
        if (! _infoRecentGrocery.equals(_existingRecentGrocery)) {
          return new OpenHelper.ValidationResult(false, "recent_grocery(com.evteza.models.RecentGrocery).\n"
                  + " Expected:\n" + _infoRecentGrocery + "\n"
                  + " Found:\n" + _existingRecentGrocery);
        }
        return new OpenHelper.ValidationResult(true, null);
      }
    }, "5440f6528c04be56dc1a643f82292e05", "63b81e2c8f0d76056b32edc9d7e8864b");
    // A null context is rejected with IllegalArgumentException; the name is passed on without a
    // check.
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SqliteOpenHelper.Configuration _sqliteConfig = new SqliteOpenHelper.Configuration(_context, _name, _openHelper, false);
    // The factory from config decides the concrete helper, and this method returns it as is.
    final SqliteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Passes empty shadow-table and view maps, plus the three table names created above.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "grocery","grocery_suggestions","recent_grocery");
  }

  /**
   * No automatic migrations exist: Arrays.asList returns an empty fixed-size list that callers
   * cannot add to, and the spec map argument is ignored.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  /**
   * Returns a new, empty, mutable set on every call.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each of the two DAO types to an immutable empty list, declaring no dependencies between
   * them.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getDaoDependencies() {
    final HashMap<Class<?>, List<Class<?>>> _dependencies = new HashMap<Class<?>, List<Class<?>>>();
    _dependencies.put(GroceryDao.class, Collections.emptyList());
    _dependencies.put(SuggestionDao.class, Collections.emptyList());
    return _dependencies;
  }

  /**
   * Double-checked lazy init: the unlocked read is the fast path once the DAO is built; inside the
   * lock the null test is repeated, so if two threads both saw null, the first creates the
   * GroceryDaoImpl and the second returns that same instance.
   */
  @Override
  public GroceryDao groceryDao() {
    if (_groceryDao != null) {
      return _groceryDao;
    } else {
      synchronized(this) {
        if(_groceryDao == null) {
          _groceryDao = new GroceryDaoImpl(this);
        }
        return _groceryDao;
      }
    }
  }

  /**
   * Same pattern for SuggestionDao; it also locks on this, so building one DAO briefly blocks
   * building the other.
   */
  @Override
  public SuggestionDao suggestionDao() {
    if (_suggestionDao != null) {
      return _suggestionDao;
    } else {
      synchronized(this) {
        if(_suggestionDao == null) {
          _suggestionDao = new SuggestionDaoImpl(this);
        }
        return _suggestionDao;
      }
    }
  }
}
