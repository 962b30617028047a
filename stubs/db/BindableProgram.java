// Stand-in for AndroidX SupportSQLiteProgram: binds values to the '?' arguments of a compiled SQL program.
package db;

public interface BindableProgram {

    void bindNull2(int index);

    void bindLong2(int index, long value);

    void bindDouble2(int index, double value);

    void bindString2(int index, String value);

    void bindBlob2(int index, byte[] value);

    void close();
}
