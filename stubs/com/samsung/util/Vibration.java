/*
 * Stand-in for the handset's own vibration API (com.samsung.util.Vibration), which no registry
 * serves. A desktop has no vibrator, so it does nothing.
 */
package com.samsung.util;

public class Vibration {

	public void start(int duration, int strength) {
	}

	public void stop() {
	}
}
