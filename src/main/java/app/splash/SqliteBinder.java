package app.splash;

import android.database.sqlite.SQLiteProgram;

import db.BindableProgram;

import java.util.List;

/**
 * Binds values either straight into an SQLiteProgram or, when mode is 0, into a List held in
 * target, so the same calls can also record arguments.
 */
public class SqliteBinder implements BindableProgram {
	// mode 0 collects bound values in a List held in target, otherwise target is the SQLiteProgram
	public final int mode;
	public Object target;
	/**
	 * Sets mode 1, so every bind call and close goes to the wrapped program.
	 */
	public SqliteBinder(SQLiteProgram program){
		mode = 1;
		target =program;
	}
	@Override
	public void bindDouble2(int i, double v) {
		switch (mode){
			case 0: setValue(i, v);
			break;
			default:
				((SQLiteProgram)target).bindDouble(i, v);
				break;
		}

	}
	@Override
	public void bindLong2(int i, long v) {
		switch (mode){
			case 0: setValue(i, v);
				break;
			default:
				((SQLiteProgram)target).bindLong(i, v);
				break;
		}
	}
	@Override
	public void close() {
		switch (mode) {
			case 0:
				break;
			default:
				((SQLiteProgram)target).close();
				break;
		}
	}
	@Override
	public void bindBlob2(int i, byte [ ] v) {
		switch (mode) {
			case 0:
				setValue(i, v); break;
			default:
				((SQLiteProgram)target).bindBlob(i, v);
				break;
		}
	}
	 @Override
	public void bindString2(int i, String v) {
		 switch (mode) {
			 case 0:
				 setValue(i, v); break;
			 default:
				 ((SQLiteProgram)target).bindString(i, v);
				 break;
		 }
	}
		@Override
	public void bindNull2 (int i) {
			switch (mode){
				case 0: setValue(i, null); break;
				default:
					((SQLiteProgram)target).bindNull(i);
					break;
			}
	}

	/**
	 * Pads the list with nulls up to the index, then sets it. Binding index 3 into an empty list
	 * adds three nulls, then replaces position 2.
	 */
	public void setValue(int bindIndex, Object value) {
		// bind indexes start at 1
		int zeroBasedIndex = bindIndex - 1;
		if (zeroBasedIndex >= ((List)target).size()) {
			// List size needs to grow add nulls to grow it

			for (int size = ((List)target).size(); size <= zeroBasedIndex; size++) {
				((List)target).add(null);
			}
		}
		((List)target).set(zeroBasedIndex, value);
	}



}
