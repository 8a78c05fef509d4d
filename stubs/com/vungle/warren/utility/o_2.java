// Stand-in for a class known here by the Vungle SDK package's shortened name (not available here):
// app.viewmodel.CloseableRegistry uses an instance only as the lock it synchronizes on.
package com.vungle.warren.utility;

public class o_2 {
}
