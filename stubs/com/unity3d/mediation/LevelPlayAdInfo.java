// Stand-in for the Unity LevelPlay mediation SDK (not available here): type named by SDK code paths; carries no behaviour.

package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
