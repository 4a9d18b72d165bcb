/*
 * Linear fade of volume from 1 at the source to 0 at maxDistance.
 */
package com.renbetro.sinasfurniture.util.sound;

/**
 * 计算音量
 */
public class SoundVolumeUtil {
    /**
     * 根据{@code maxDistance}以及当前距离计算音量
     *
     * @return 0 ~ 1
     */
    public static float calculateDistanceVolume(double distance, double maxDistance) {
        // Also covers a maxDistance of 0 or less for any non-negative distance, so no division by
        // zero happens below.
        if (maxDistance <= distance) return 0.0f;
        // Example: distance 3 with maxDistance 12 gives 1 - 0.25 = 0.75.
        return (float) (1.0 - (distance / maxDistance));
    }
}
