import org.junit.After;

/** A test of the game running on a Phone, which it stops afterwards. */
abstract class PhoneTest {
	final Phone phone;
	final Freekick game;

	PhoneTest(Phone phone) {
		this.phone = phone;
		game = phone.game;
	}

	@After
	public void stop() {
		phone.stop();
	}
}
