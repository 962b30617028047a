// Stand-in for AppCompatActivity under the name the Hilt activity bases use; the work is in f.h_2.
package compat;

import f.h_2;

public class BaseCompatActivity extends h_2 {
}
