/*
 * Stand-in for the handset's own sound API (com.samsung.util.AudioClip), which no registry serves.
 * It opens the named clip from the class path, as a handset does, and plays no sound.
 */
package com.samsung.util;

import java.io.IOException;
import java.io.InputStream;

public class AudioClip {

	/** Throws IOException where the clip is missing from the class path. */
	public AudioClip(int type, String filename) throws IOException {
		InputStream in = AudioClip.class.getResourceAsStream(filename);
		if (in == null)
			throw new IOException("no such clip: " + filename);
		in.close();
	}

	public void play(int loop, int volume) {
	}

	public void stop() {
	}
}
