// Stand-in for the Vungle ad SDK (not available here): type named by SDK code paths; carries no behaviour.

package com.vungle.warren.model;

public class s_2 {
}
