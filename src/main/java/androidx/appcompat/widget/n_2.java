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

    /** Mobile Ads' remote service client names this class for its binder-backed service. */
    public n_2(android.os.IBinder binder) throws android.os.RemoteException {
        this.s = binder;
        this.t = null;
    }
}
