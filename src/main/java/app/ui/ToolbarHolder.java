/*
 * Static holder: instance keeps one shared ToolbarHolder, whose toolbar field stores an n_2
 * reference.
 */
package app.ui;

import androidx.appcompat.widget.n_2;

public class ToolbarHolder {

    public static ToolbarHolder instance;
    public n_2 toolbar;

}
