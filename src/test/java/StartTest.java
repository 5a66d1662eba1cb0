/*
 * Starts the game without opening the menu and checks the startup order. Status 0 comes first,
 * then the title at 1 once the sound store exists. Any key, here '7', then opens the main menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class StartTest extends PhoneTest {
	public StartTest() {
		super(new Phone());
	}

	@Test
	public void logoReadsTheSoundStoreThenTitleThenAnyKeyOpensMainMenu() {
		assertEquals(0, game.game_status);
		Phone.await("the title", () -> game.game_status == 1);
		assertTrue(Arrays.asList(RecordStore.listRecordStores()).contains("sound"));
		phone.press('7');
		assertEquals(2, game.game_status);
	}
}
