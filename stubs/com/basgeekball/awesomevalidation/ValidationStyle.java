// Stand-in for awesome-validation (not available here): where validation errors are shown.
package com.basgeekball.awesomevalidation;

public enum ValidationStyle {
    /** Errors go on the TextInputLayout (or EditText) each rule names. */
    TEXT_INPUT_LAYOUT
}
