/*
 * Opens the option screen and checks its two rows, sound effects and vibration. FIRE toggles the
 * chosen row, and a switched-off sound or vibration is not played. STAR writes both settings to
 * the store that loadSoundRMS reads back.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.samsung.util.AudioClip;
import com.samsung.util.Vibration;
import java.io.IOException;

import org.junit.Test;

public class OptionTest extends PhoneTest {
	public OptionTest() {
		super(new Phone().atMainMenu());
	}

	/** Counts the clip's plays. */
	static class CountedClip extends AudioClip {
		int plays;

		CountedClip() throws IOException {
			// The stub constructor throws IOException unless this clip is on the class path, so
			// the name must be of a clip that exists.
			super(1, "/snd/fk_ms.mmf");
		}

		public void play(int loop, int volume) {
			plays++;
		}
	}

	/** Counts the vibrations started. */
	static class CountedVibration extends Vibration {
		int starts;

		public void start(int duration, int strength) {
			starts++;
		}
	}

	@Test
	public void fireSwitchesEachRowAndStarSavesBothToTheSoundStore() throws IOException {
		phone.press(Phone.DOWN, Phone.FIRE);
		assertEquals(12, game.game_status);
		CountedClip select = new CountedClip();
		// The counters are swapped in after the screen opens, so only the presses below are
		// counted.
		game.m_snd_sel = select;
		CountedVibration vibration = new CountedVibration();
		game.vib = vibration;

		phone.press(Phone.FIRE);
		// A value of 1 means off: the press that switches sound off plays nothing, and the press
		// that switches it back on plays once.
		assertEquals(1, game.effect[0]);
		assertEquals("a switched-off sound is not played", 0, select.plays);
		phone.press(Phone.FIRE);
		assertEquals(0, game.effect[0]);
		assertEquals(1, select.plays);
		// A third FIRE leaves effect[0] at 1 for the store check below.
		phone.press(Phone.FIRE);

		phone.press(Phone.DOWN, Phone.FIRE);
		assertEquals(1, game.effect[1]);
		// The game is asked to vibrate directly, to show that the off setting stops it.
		game.vibStart();
		assertEquals("a switched-off vibration is not started", 0, vibration.starts);

		phone.press(Phone.STAR);
		assertEquals(2, game.game_status);
		// Zeroing both values before the load shows that { 1, 1 } comes from the store.
		game.effect[0] = 0;
		game.effect[1] = 0;
		game.loadSoundRMS();
		assertArrayEquals(new byte[] { 1, 1 }, game.effect);
	}
}
