/*
 * Eases animation progress t into 1 − e^(−t/decay)·cos(frequency·t), so output is 0 at t 0 and
 * then swings around 1 with shrinking overshoots.
 */
package com.app.iraqijokes;

import android.view.animation.Interpolator;

class ElasticInterpolator implements Interpolator {
    private double decay;
    private double frequency;

    ElasticInterpolator(double decay, double frequency) {
        this.decay = decay;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(Math.E, -input / decay) * -1
                * Math.cos(frequency * input) + 1);
    }
}
