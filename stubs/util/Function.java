// Stand-in for Datatransport's row-function interface under the renamed name util.Function (a plain shell).
package util;

public interface Function {
}
