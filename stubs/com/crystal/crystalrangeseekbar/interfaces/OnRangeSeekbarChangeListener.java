// Stand-in for the CrystalRangeSeekbar library, which no registry serves: written from this app's
// calls alone. The range bar's change listener: called with each new (min, max) while the range moves.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener
{
    void valueChanged(Number minValue, Number maxValue);
}
