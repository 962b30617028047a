/*
 * Implements program binding in one of two modes chosen by mode: each bind and close is either
 * forwarded to a wrapped SQLiteProgram or, in mode 0, the bound value is stored in a List held in
 * target. The shown constructor always selects forwarding.
 */
package app.splash;

import android.database.sqlite.SQLiteProgram;

import db.BindableProgram;

import java.util.List;

public class SqliteBinder implements BindableProgram {
	// mode 0 collects bound values in a List held in target, otherwise target is the SQLiteProgram
	public final int mode;
	/**
	 * Its type follows mode, and each method casts it to match.
	 */
	public Object target;
	public SqliteBinder(SQLiteProgram program){
		mode = 1;
		target =program;
	}
	@Override
	public void bindDouble(int index, double value) {
		switch (mode){
			case 0: setValue(index, value);
			break;
			default:
				((SQLiteProgram)target).bindDouble(index, value);
				break;
		}

	}
	@Override
	public void bindLong(int index, long value) {
		switch (mode){
			case 0: setValue(index, value);
				break;
			default:
				((SQLiteProgram)target).bindLong(index, value);
				break;
		}
	}
	/**
	 * In list mode close does nothing, as only a plain List is held.
	 */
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
	public void bindBlob(int index, byte [ ] value) {
		switch (mode) {
			case 0:
				setValue(index, value); break;
			default:
				((SQLiteProgram)target).bindBlob(index, value);
				break;
		}
	}
	 @Override
	public void bindString(int index, String value) {
		 switch (mode) {
			 case 0:
				 setValue(index, value); break;
			 default:
				 ((SQLiteProgram)target).bindString(index, value);
				 break;
		 }
	}
		@Override
	public void bindNull (int index) {
			switch (mode){
				case 0: setValue(index, null); break;
				default:
					((SQLiteProgram)target).bindNull(index);
					break;
			}
	}

	/**
	 * Example: binding index 3 into an empty list appends nulls at positions 0, 1 and 2, then sets
	 * position 2; a later bind of index 1 overwrites position 0 without growing the list. An index
	 * of 0 or less gives a negative position, and set throws IndexOutOfBoundsException.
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
