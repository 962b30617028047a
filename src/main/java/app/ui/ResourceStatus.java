/*
 * Status values carried by Resource, mixing request outcomes such as SUCCESS, ERROR and LOADING
 * with list and screen actions; each trailing comment gives the constant's ordinal.
 */
package app.ui;

public enum ResourceStatus {
    SUCCESS, // = 0
    ERROR, // = 1
    LOADING, // = 2
    DELETE, // = 3
    MOSTLY_USED_SUGGESTIONS, // = 4
    ADD, // = 5
    ADD_ENTERED_ITEM, // = 6
    CANCEL, // = 7
    SPEAK, // = 8
    CLEAR_TEXT, // = 9
    DELETE_CATEGORY, // = 10
    DEMO, // = 11
    SHARE, // = 12
    HELP, // = 13
    CHANGE_LANGUAGE // = 14
}
