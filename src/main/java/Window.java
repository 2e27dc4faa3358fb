import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class Window extends JFrame implements ActionListener {
private JTextField input1;
private JTextField input2;
private JTextField input3;
private JLabel firstname;
private JLabel lastname;
private JLabel middlename;
private JLabel check;
private JCheckBox chk;
private JCheckBox chk2;
private JCheckBox chk3;
private JRadioButton radio1;
private JRadioButton radio2;
private JRadioButton radio3;

	public Window () {
		super ("Project 4");
		setupButtons();
		setupTextFields();
		setupCheckbox();
		setupRadio();
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setLocation(100,100);
		// pack sizes the frame to the panels added above, so it must come after the setup calls
		// and before the frame is shown.
		pack();
		setVisible(true);
	}
	
	private void setupButtons() {
		JPanel bPanel = new JPanel();//bpanel for button panel
			bPanel.setLayout(new GridLayout(4,1));//makes 4x1 grid
		JButton clearButton = new JButton("Clear");//makes button
		JButton saveButton = new JButton("Save");//makes button
		JButton loadButton = new JButton("Load");//makes button
		JButton quitButton = new JButton("Quit");//makes button
		
		bPanel.add(clearButton);//add button to button panel
		bPanel.add(saveButton);//add button to button panel
		bPanel.add(loadButton);//add button to button panel
		bPanel.add(quitButton);//add button to button panel
		
		// The frame's content pane uses BorderLayout, which takes this string as the region.
		add("West", bPanel);
		
		clearButton.addActionListener(this);//makes listen to the button
		saveButton.addActionListener(this);//makes listen to the button
		loadButton.addActionListener(this);//makes listen to the button
		quitButton.addActionListener(this);//makes listen to the button

	}
	private void setupTextFields() {//makes everything that has to do with textfield on the center layout
		JPanel textPanel = new JPanel();
			textPanel.setLayout(new GridLayout(3,1));//3x1 grid
		JPanel firstPanel = new JPanel();
		input1 = new JTextField (10);
		firstname = new JLabel("First Name:");
		firstPanel.add(firstname);
		firstPanel.add(input1);
		textPanel.add(firstPanel);
		
		JPanel sPanel = new JPanel();
		middlename = new JLabel("Middle Name:");
		// The middle name field is one column wide, but it still accepts longer text.
		input2 = new JTextField (1);
		sPanel.add(middlename);
		sPanel.add(input2);
		textPanel.add(sPanel);
		
		JPanel tPanel = new JPanel();
		lastname = new JLabel("Last Name:");
		input3 = new JTextField (10);
		tPanel.add(lastname);
		tPanel.add(input3);
		textPanel.add(tPanel);
		
		add("Center",textPanel);
		
	}
	private void setupCheckbox() {
	JPanel cPanel = new JPanel();
		cPanel.setLayout(new GridLayout(1,3));	// 1x3 grid
	chk = new JCheckBox("Windows");
	chk2 = new JCheckBox("Mac");
	chk3 = new JCheckBox("Linux");
		check = new JLabel("What do you use?:");
		cPanel.add(check);
	cPanel.add(chk);
	cPanel.add(chk2);
	cPanel.add(chk3);
	
	add("South",cPanel);
	
	chk.addActionListener(this);
	chk2.addActionListener(this);
	chk3.addActionListener(this);
	}
	private void setupRadio() {
		JPanel rPanel = new JPanel();
			rPanel.setLayout(new GridLayout(3,1));	// 3x1 grid
		radio1 = new JRadioButton("Male", false);
			radio1.setActionCommand("Male");
		radio2 = new JRadioButton("Female", false);
			radio2.setActionCommand("Female");
		radio3 = new JRadioButton("Robot", false);
			radio3.setActionCommand("Robot");
		
		rPanel.add(radio1);
		rPanel.add(radio2);
		rPanel.add(radio3);
		
		add ("East", rPanel);
		
		radio1.addActionListener(this);
		radio2.addActionListener(this);
		radio3.addActionListener(this);
		
	}
	
	
	@Override
	public void actionPerformed(ActionEvent e) {
		String buttonName = e.getActionCommand(); //action command of the component that fired the event

		// The buttons' action commands default to their labels, so renaming a button breaks its
		// branch here. Checkbox events match no branch and change nothing.
		if ( buttonName.equals("Quit")) { // if buttonname equals quit
			System.exit(0);
		}
		
		if (buttonName.equals("Clear")) {//clears all fields and selections
			input1.setText("");
			input2.setText("");
			input3.setText("");
			chk.setSelected(false);
			chk2.setSelected(false);
			chk3.setSelected(false);
			radio1.setSelected(false);
			radio2.setSelected(false);
			radio3.setSelected(false);
		}
		
		// The radio buttons are not in a ButtonGroup, so each radio branch clears the other two to
		// keep at most one selected.
		if (buttonName.equals("Male")) {
			radio2.setSelected(false);
			radio3.setSelected(false);
			
		}
		if (buttonName.equals("Female")) {
			radio1.setSelected(false);
			radio3.setSelected(false);
			
		}
		if (buttonName.equals("Robot")) {
			radio1.setSelected(false);
			radio2.setSelected(false);
			
		}
		
//Starting the save stuff		
		if (buttonName.equals("Save")) {//this button saves what you entered to the file.
			
			try{
				// This creates or truncates the file in the working directory. It throws only when
				// the file cannot be opened. PrintWriter keeps later write errors to itself
				// instead of throwing.
				PrintWriter pw = new PrintWriter ("Project4.txt");//try and catch are needed for inputs and outputs
				String s;
				String ss;
				String sss;
				String r;
				String rr;
				String rrr;
				String c;
				String cc;
				String ccc;
				
				s = input1.getText();
				ss = input2.getText();
				sss = input3.getText();
				r = radio1.getActionCommand();
				rr = radio2.getActionCommand();
				rrr = radio3.getActionCommand();
				// A JCheckBox's action command defaults to its label, so these match the Windows,
				// Mac and Linux strings that Load compares against.
				c = chk.getActionCommand();
				cc = chk2.getActionCommand();
				ccc = chk3.getActionCommand();
				
				s += "\n";
				ss += "\n";
				sss += "\n";
				r += "\n";
				rr += "\n";
				rrr +="\n";
				c += "\n";
				cc += "\n";
				ccc += "\n";
				
				// The write order must match what Load reads: three name lines, then the selected
				// radio's command (an empty line when none is selected), then each checked box in
				// the order Windows, Mac, Linux.
				pw.print(s);
				pw.print(ss);
				pw.print(sss);
				if (radio1.isSelected()){
					pw.print(r);}
				if (radio2.isSelected()){
					pw.print(rr);}
				if (radio3.isSelected()){
					pw.print(rrr);}
				if (!radio1.isSelected() && !radio2.isSelected() && !radio3.isSelected()){
					pw.print("\n");}
			
				if (chk.isSelected()){
					pw.print(c);}
			
				if (chk2.isSelected()){
					pw.print(cc);}
				
				if (chk3.isSelected()){
					pw.print(ccc);
				}
				pw.close();
					
					
			} catch (FileNotFoundException e1){
				e1.printStackTrace();
			}
		}
			
//starting the load stuff	
		if (buttonName.equals("Load")) {
		
			try {//try and catch
			FileInputStream fstream = new FileInputStream("Project4.txt");//this gets data from the file 
			DataInputStream in = new DataInputStream(fstream);//gets data from the file
			BufferedReader br = new BufferedReader(new InputStreamReader(in));//gets data from the file 
			  String strLine = br.readLine();
			  String strLine2 = br.readLine();
			  String strLine3 = br.readLine();
			  // Line 4 is checked only against the radio commands and lines 5 to 7 only against
			  // the checkbox names.
			  String strLine4 = br.readLine();
			  String strLine5 = br.readLine();
			  String strLine6 = br.readLine();
			  String strLine7 = br.readLine();
			  
			  // setText with null from a missing line leaves the field empty.
			  input1.setText(strLine);//strLine is first name
			  input2.setText(strLine2);//strLine2 is middle name
			  input3.setText(strLine3);//strLine3 is last name
			  // The file replaces the earlier selections, so they are cleared first. With the constant
			  // first, equals gives false for the null that readLine returns past the end of a short file.
			  chk.setSelected(false);
			  chk2.setSelected(false);
			  chk3.setSelected(false);
			  radio1.setSelected(false);
			  radio2.setSelected(false);
			  radio3.setSelected(false);
			  if("Male".equals(strLine4)){
					  radio1.setSelected(true);
			  }
			  if("Female".equals(strLine4)){
					  radio2.setSelected(true);
			  }
			  if("Robot".equals(strLine4)){
					  radio3.setSelected(true);
			  }
			  if("Windows".equals(strLine5)){
					  chk.setSelected(true);
			  }
			  if("Mac".equals(strLine5)){
					  chk2.setSelected(true);
			  }
			  if("Linux".equals(strLine5)){
					  chk3.setSelected(true);
			  }
			  if("Windows".equals(strLine6)){
				  chk.setSelected(true);
			  }
			  if("Mac".equals(strLine6)){
				  chk2.setSelected(true);
			  }
			  if("Linux".equals(strLine6)){
				  chk3.setSelected(true);
			  }
			  if("Windows".equals(strLine7)){
				  chk.setSelected(true);
			  }
			  if("Mac".equals(strLine7)){
				  chk2.setSelected(true);
			  }
			  if("Linux".equals(strLine7)){
				  chk3.setSelected(true);
			  }
			  
			
			  // Closing the DataInputStream also closes the FileInputStream beneath it.
			  in.close();//closes the input stream
		  }//end try
			catch (Exception e2){
				  System.err.println("Error: " + e2.getMessage());
			  }
			
		}
		
	}
	
	public static void main(String [] args) {
		new Window();
	}
}
