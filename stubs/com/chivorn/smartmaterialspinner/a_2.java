// Stand-in for SmartMaterialSpinner (not available here): the spinner's search dialog.
package com.chivorn.smartmaterialspinner;

import androidx.fragment.app.DialogFragment;

public class a_2 extends DialogFragment {
}
