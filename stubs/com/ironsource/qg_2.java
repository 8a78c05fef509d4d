// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): type named by SDK code paths; carries no behaviour.

package com.ironsource;

public class qg_2 {
}
