package com.selrelio.device;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;

/**
 * Stands in for the phone (not part of the game): the start. It launches the app on Phone and
 * reads commands from standard input while the game runs:
 *   tap X Y      tap at X Y (game coordinates, 848x480, y down)
 *   tap NAME     tap the shown button of that name (as look lists it), or a dialog's button
 *   hold X Y S   keep a finger at X Y for S seconds (the joystick, the fire button)
 *   drag X Y X2 Y2 S  move a finger from X Y to X2 Y2 and keep it there for S seconds
 *   back         the back key
 *   wait S       let S seconds pass
 *   look         print the screen and what it shows (buttons, texts, numbers, named actors, in
 *                a level the role and the enemies, where to tap)
 *   quit         leave the app (it saves as on a phone) and end
 * It prints each change of screen, each hint and each toast on standard output; the game's own
 * log goes to standard error. The app's files and preferences are kept in
 * the directory of -Dphone.data between runs, so the next run goes on from them;
 * -Dphone.player=new starts as a new player, -Dphone.player=returning as Phone.returningPlayer().
 */
@RunWith(PhoneRunner.class)
public class Start {
	static final String USAGE = "commands: tap X Y, tap NAME, hold X Y SECONDS, drag X Y X2 Y2 SECONDS, back, wait SECONDS, look, quit";

	public static void main(String[] args) {
		Result result = new JUnitCore().run(Request.method(Start.class, "console"));
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void console() throws Exception {
		// The console's own lines go to standard output, the game's log to standard error.
		PrintStream out = System.out;
		System.setOut(System.err);
		File kept = new File(System.getProperty("phone.data", "target/phone"));
		BlockingQueue<String> commands = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"))) {
				for (String line; (line = in.readLine()) != null;) {
					commands.add(line.trim());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			commands.add("quit");
		});
		reader.setDaemon(true);
		reader.start();
		out.println(USAGE);
		Phone.log = out;
		String player = System.getProperty("phone.player", "");
		Phone phone = player.equals("returning") ? Phone.returningPlayer()
				: Phone.launch(player.equals("new") ? null : kept);
		while (!phone.exited()) {
			String command = commands.poll();
			if (command == null) {
				phone.frame();
				continue;
			}
			String[] word = command.split("\\s+");
			try {
				if (word[0].equals("tap") && word.length == 3) {
					phone.tap(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
				} else if (word[0].equals("tap") && word.length == 2) {
					phone.tap(word[1]);
				} else if (word[0].equals("hold") && word.length == 4) {
					phone.hold(Float.parseFloat(word[1]), Float.parseFloat(word[2]), Float.parseFloat(word[3]));
				} else if (word[0].equals("drag") && word.length == 6) {
					phone.drag(Float.parseFloat(word[1]), Float.parseFloat(word[2]), Float.parseFloat(word[3]),
							Float.parseFloat(word[4]), Float.parseFloat(word[5]));
				} else if (word[0].equals("back")) {
					phone.back();
				} else if (word[0].equals("wait") && word.length == 2) {
					phone.waitSeconds(Float.parseFloat(word[1]));
				} else if (word[0].equals("look")) {
					out.println(phone.look());
				} else if (word[0].equals("quit")) {
					phone.leave();
					break;
				} else if (!command.isEmpty()) {
					out.println(USAGE);
				}
			} catch (NumberFormatException e) {
				out.println("not a number: " + command);
			} catch (AssertionError e) {
				out.println(e.getMessage());
			}
		}
		if (phone.exited()) {
			out.println("the game exited");
		}
		phone.keep(kept);
	}
}
