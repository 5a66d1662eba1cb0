import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

// Freekick.java를 돌리는 Main 프로그램
// 캔버스 생성

public class Zio_2D_Main extends MIDlet // MIDlet 파일
{
	Display display; // 디스플레이 클래스 생성 display
	Freekick free; // 프리킥 클래스 free

	public Zio_2D_Main() // 디폴트 생성자
	{
		free = new Freekick(this); // 프리킥 캔버스 생성
		display = Display.getDisplay(this); // 디스플레이 생성
	}

	public void startApp() // 화면에 띄워줌
	{
		display.setCurrent(free); // 화면에 띄움
	}

	public void pauseApp()
	{
	}

	public void destroyApp(boolean unconditional) // 실행을 멈춤
	{

		free.while_is = false;

		// Only modes 2 and 1 are saved; any other mode exits without saving.
		if (free.mode_select == 2) // 스트라이커 모드라면
			free.saveRMS("striker"); // 스트라이커 모드 값들을 저장하는 함수 으로 이동
		if (free.mode_select == 1) // 스테이지 모드라면
			free.saveRMS("stage"); // 스테이지 모드 값들을 저장하는 함수로 이동
	}

	public void exitGame() // 종료
	{
		// notifyDestroyed does not call destroyApp, so it is called here first to save the current
		// mode's values.
		destroyApp(false); // 실행을 멈춤
		notifyDestroyed(); // 완전히 종료
	}
}
