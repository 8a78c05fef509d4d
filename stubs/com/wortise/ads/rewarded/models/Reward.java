// Stand-in for the Wortise ad SDK (not available here): type named by SDK code paths; carries no behaviour.

package com.wortise.ads.rewarded.models;

public class Reward {
}
