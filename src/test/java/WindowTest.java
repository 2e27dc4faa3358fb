/*
 * Tests a Swing form window by finding its controls, clicking them and checking what Save writes
 * to Project4.txt and what Load and Clear do to the text fields, radio buttons and check boxes.
 * Controls are found by walking the container tree and matching either the button text or the
 * label just before a field. Each test starts and ends with the file deleted and a new window, so
 * no saved state carries between tests. Quit is tested in a child JVM because it ends the process.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class WindowTest {
	/**
	 * The path is relative, so it resolves against the working directory of the test run, where
	 * Save and Load are expected to use the same file.
	 */
	private static final Path FILE = Path.of("Project4.txt");
	private Window window;

	@Before
	public void open() throws Exception {
		// Deleting the file before building the window keeps a file left by an earlier run from
		// feeding Load.
		Files.deleteIfExists(FILE);
		window = new Window();
	}

	@After
	public void close() throws Exception {
		// Disposing the frame keeps windows from piling up across tests.
		window.dispose();
		Files.deleteIfExists(FILE);
	}

	/**
	 * Walks the tree depth-first in component order. A match that is also a Container is both
	 * added and searched, so nested matches are found too.
	 */
	private static <T extends Component> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(all((Container) child, type));
		}
		return found;
	}

	/**
	 * Returns the first control whose text matches exactly. If none matches, it throws
	 * AssertionError, so a missing control fails the test with its name.
	 */
	private static <T extends AbstractButton> T find(Container c, Class<T> type, String text) {
		for (T b : all(c, type))
			if (b.getText().equals(text))
				return b;
		throw new AssertionError("no " + type.getSimpleName() + " " + text);
	}

	private <T extends AbstractButton> T find(Class<T> type, String text) {
		return find(window, type, text);
	}

	// the field stands right after its label in the same panel
	private JTextField field(String label) {
		for (JLabel l : all(window, JLabel.class))
			if (l.getText().equals(label)) {
				Container p = l.getParent();
				// The bound stops one short of the end so that i + 1 stays in range. A label that
				// is last in its panel is skipped. If the next component is not a text field, the
				// cast throws.
				for (int i = 0; i < p.getComponentCount() - 1; i++)
					if (p.getComponent(i) == l)
						return (JTextField) p.getComponent(i + 1);
			}
		throw new AssertionError("no field " + label);
	}

	private void click(String button) {
		find(JButton.class, button).doClick();
	}

	@Test
	public void startShowsTheForm() {
		assertEquals("Project 4", window.getTitle());
		assertTrue(window.isVisible());
		for (String b : new String[] {"Clear", "Save", "Load", "Quit"})
			find(JButton.class, b);
		for (String f : new String[] {"First Name:", "Middle Name:", "Last Name:"})
			field(f);
		// Requiring exactly three fields means the form has no extra text field.
		assertEquals(3, all(window, JTextField.class).size());
		for (String r : new String[] {"Male", "Female", "Robot"})
			assertFalse(find(JRadioButton.class, r).isSelected());
		for (String c : new String[] {"Windows", "Mac", "Linux"})
			assertFalse(find(JCheckBox.class, c).isSelected());
	}

	@Test
	public void saveWritesTheFormInOrder() throws Exception {
		field("First Name:").setText("Ada");
		field("Middle Name:").setText("King");
		field("Last Name:").setText("Lovelace");
		find(JRadioButton.class, "Female").doClick();
		find(JCheckBox.class, "Windows").doClick();
		find(JCheckBox.class, "Linux").doClick();
		click("Save");
		// The expected layout is the three names, then the chosen radio's text, then each checked
		// box in Windows, Mac, Linux order. The unchecked Mac writes no line.
		assertEquals(List.of("Ada", "King", "Lovelace", "Female", "Windows", "Linux"), Files.readAllLines(FILE));
	}

	@Test
	public void loadFillsTheForm() throws Exception {
		// The earlier Male and Windows picks must be replaced, not merged: Windows ends up
		// unchecked because the file omits it.
		Files.write(FILE, List.of("Grace", "Brewster", "Hopper", "Robot", "Mac", "Linux"));
		find(JRadioButton.class, "Male").doClick();
		find(JCheckBox.class, "Windows").doClick();
		click("Load");
		assertEquals("Grace", field("First Name:").getText());
		assertEquals("Brewster", field("Middle Name:").getText());
		assertEquals("Hopper", field("Last Name:").getText());
		assertTrue(find(JRadioButton.class, "Robot").isSelected());
		assertFalse(find(JRadioButton.class, "Male").isSelected());
		assertFalse(find(JCheckBox.class, "Windows").isSelected());
		assertTrue(find(JCheckBox.class, "Mac").isSelected());
		assertTrue(find(JCheckBox.class, "Linux").isSelected());
	}

	@Test
	public void boxSavedWithoutRadioLoadsBack() {
		field("First Name:").setText("Alan");
		find(JCheckBox.class, "Mac").doClick();
		// No radio is chosen, so the file has no radio line, and Load must still read Mac as a
		// box.
		click("Save");
		click("Clear");
		click("Load");
		assertEquals("Alan", field("First Name:").getText());
		assertTrue(find(JCheckBox.class, "Mac").isSelected());
	}

	@Test
	public void loadWithoutFileChangesNothing() {
		field("First Name:").setText("Ada");
		find(JRadioButton.class, "Male").doClick();
		find(JCheckBox.class, "Mac").doClick();
		// Setup deleted the file, so Load finds nothing and must leave the form as it was.
		click("Load");
		assertEquals("Ada", field("First Name:").getText());
		assertTrue(find(JRadioButton.class, "Male").isSelected());
		assertTrue(find(JCheckBox.class, "Mac").isSelected());
	}

	@Test
	public void clearEmptiesTheForm() {
		field("First Name:").setText("Ada");
		field("Middle Name:").setText("King");
		field("Last Name:").setText("Lovelace");
		find(JRadioButton.class, "Robot").doClick();
		find(JCheckBox.class, "Windows").doClick();
		find(JCheckBox.class, "Mac").doClick();
		find(JCheckBox.class, "Linux").doClick();
		click("Clear");
		for (JTextField f : all(window, JTextField.class))
			assertEquals("", f.getText());
		// This also covers the plain buttons, which must report unselected like the radios and
		// boxes.
		for (AbstractButton b : all(window, AbstractButton.class))
			assertFalse(b.getText(), b.isSelected());
	}

	@Test
	public void choosingARadioUnselectsTheOthers() {
		JRadioButton male = find(JRadioButton.class, "Male");
		JRadioButton female = find(JRadioButton.class, "Female");
		JRadioButton robot = find(JRadioButton.class, "Robot");
		male.doClick();
		female.doClick();
		assertFalse(male.isSelected());
		assertTrue(female.isSelected());
		robot.doClick();
		assertFalse(female.isSelected());
		assertTrue(robot.isSelected());
	}

	// opened in a child JVM by quitExitsWithZero, since Quit calls System.exit
	public static void main(String[] args) {
		find(new Window(), JButton.class, "Quit").doClick();
	}

	@Test
	public void quitExitsWithZero() throws Exception {
		// The child uses the same java executable and classpath as this JVM, so it can load
		// WindowTest and Window.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "WindowTest")
				.inheritIO().start();
		// With a timeout, waitFor returns false if the child is still running, so a Quit that
		// never exits fails instead of hanging. Checking it first also keeps exitValue from
		// throwing on a live process.
		assertTrue("child did not exit", child.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, child.exitValue());
	}
}
