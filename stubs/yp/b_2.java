// Stand-in for an SDK callback type known here only by its shortened name (yp.b_2; SDK not
// available): the merged class com.google.firebase.database.android.MultiCallback is handed on as
// one. No member of it is called in the code.
package yp;

public interface b_2 {
}
