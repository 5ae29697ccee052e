// Stand-in for the CrystalRangeSeekbar library, which no registry serves: written from this app's
// calls alone. The range bar's final-value listener: called with (min, max) when the finger lifts.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarFinalValueListener
{
    void finalValue(Number minValue, Number maxValue);
}
