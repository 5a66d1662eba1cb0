import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Test;

public class StartTest {
	Phone phone = new Phone();
	Freekick game = phone.game;

	@After
	public void stop() {
		phone.stop();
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
