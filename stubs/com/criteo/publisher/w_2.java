// Stand-in for the Criteo ad SDK (not available here): type named by SDK code paths; carries no behaviour.

package com.criteo.publisher;

public class w_2 {
}
