// Stand-in for CrystalRangeSeekbar's change listener (com.crystal:crystalrangeseekbar), which no
// registry here serves.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
