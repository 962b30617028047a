// Stand-in for AndroidX SupportSQLiteProgram: binds values to the '?' arguments of a compiled SQL program.
package db;

public interface BindableProgram {

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void close();
}
