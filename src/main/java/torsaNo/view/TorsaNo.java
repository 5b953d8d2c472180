/*
 * Main window of a wizard: it shows one PannelloTorsaNo at a time in a central container, with a
 * title label and Back and Forward buttons. Every panel it creates is kept in a map keyed by the
 * name SerializationManager.getNomePannello derives from the class name. Forward validates the
 * current panel, then creates or reuses the next one and links the two both ways, so Back follows
 * the chain of previous panels. The File menu saves and loads through SerializationManager, which
 * can reach the panel map and current system through the public accessors. caricaApplicazione then
 * shows the selection panel of a loaded application.
 */
package torsaNo.view;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import torsaNo.persistent.SerializationManager;
import torsaNo.view.pannelli.PannelloSelezioneSistema;
import torsaNo.view.pannelli.PannelloTorsaNo;

/**
 * <p>Title: Nota di iscrizione a ruolo.</p>
 * La finestra principale: mostra un pannello alla volta, col suo titolo, e i pulsanti Indietro e
 * Avanti; il menu File salva e apre l'applicazione.
 */

public class TorsaNo extends JFrame {

  /** I pannelli creati, per nome semplice della classe. */
  private HashMap pannelli = new HashMap();
  private String sistemaCorrente = "";
  private PannelloTorsaNo pannelloCorrente = null;
  private JLabel ivjTitolo = null;
  private JPanel ivjContenitore = null;
  private JButton ivjIndietro = null;
  private JButton ivjAvanti = null;

  public TorsaNo() {
    super("Nota di iscrizione a ruolo");
    initialize();
    PannelloTorsaNo primo = new PannelloSelezioneSistema(this);
    // The first panel is registered under the same kind of key avanti uses for later panels.
    pannelli.put(SerializationManager.getNomePannello(primo.getClass().getName()), primo);
    mostra(primo);
  }

  public static void main(String[] args) {
    // The frame is built on the event dispatch thread, as Swing requires.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        new TorsaNo().setVisible(true);
      }
    });
  }

  private void initialize() {
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    setSize(720, 540);
    ivjTitolo = new JLabel("", SwingConstants.CENTER);
    ivjTitolo.setFont(new Font("Arial", Font.BOLD, 14));
    ivjContenitore = new JPanel(new BorderLayout());
    ivjIndietro = new JButton("Indietro");
    // Back goes to the panel linked as previous; mostra disables the button when there is none.
    ivjIndietro.addActionListener(e -> mostra(pannelloCorrente.getPannelloPrecedente()));
    ivjAvanti = new JButton("Avanti");
    ivjAvanti.addActionListener(e -> avanti());
    JPanel pulsanti = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    pulsanti.add(ivjIndietro);
    pulsanti.add(ivjAvanti);
    getContentPane().add(ivjTitolo, BorderLayout.NORTH);
    getContentPane().add(ivjContenitore, BorderLayout.CENTER);
    getContentPane().add(pulsanti, BorderLayout.SOUTH);

    JMenu file = new JMenu("File");
    JMenuItem apri = new JMenuItem("Apri...");
    apri.addActionListener(e -> apri());
    JMenuItem salva = new JMenuItem("Salva...");
    salva.addActionListener(e -> salva());
    JMenuItem esci = new JMenuItem("Esci");
    esci.addActionListener(e -> System.exit(0));
    file.add(apri);
    file.add(salva);
    file.add(esci);
    JMenuBar menu = new JMenuBar();
    menu.add(file);
    setJMenuBar(menu);
  }

  /**
   * Swaps the displayed panel and refreshes title and buttons; revalidate and repaint are needed
   * because the container's children change while it is already shown.
   */
  private void mostra(PannelloTorsaNo pannello) {
    if (pannelloCorrente != null)
      ivjContenitore.remove(pannelloCorrente);
    pannelloCorrente = pannello;
    ivjContenitore.add(pannello, BorderLayout.CENTER);
    ivjTitolo.setText(pannello.getTitolo());
    ivjIndietro.setEnabled(pannello.getPannelloPrecedente() != null);
    // Forward is hidden, not just disabled, on a panel that names no next class.
    ivjAvanti.setVisible(pannello.getClassePannelloSuccessivo() != null);
    ivjContenitore.revalidate();
    ivjContenitore.repaint();
  }

  /**
   * Se il pannello non ha errori mostra il successivo, riusando quello gia' creato quando e' della
   * classe giusta.
   */
  private void avanti() {
    // A validation error stops navigation with a warning and leaves the current panel showing.
    if (pannelloCorrente.hasErrore()) {
      JOptionPane.showMessageDialog(this, pannelloCorrente.getErrore(), getTitle(), JOptionPane.WARNING_MESSAGE);
      return;
    }
    Class classe = pannelloCorrente.getClassePannelloSuccessivo();
    PannelloTorsaNo successivo = pannelloCorrente.getPannelloSuccessivo();
    // A stored next panel is reused only if it is of the class the current panel asks for now. For
    // example, if a panel first led to class A and now returns class B, a new B is built, linked
    // and put in the map under B's key, while the old A stays in the map under its own key.
    if (successivo == null || successivo.getClass() != classe) {
      try {
        // Every panel class reached this way needs a public constructor taking a TorsaNo;
        // otherwise navigation fails with IllegalStateException.
        successivo = (PannelloTorsaNo) classe.getConstructor(new Class[] { TorsaNo.class }).newInstance(new Object[] { this });
      } catch (Exception ex) {
        throw new IllegalStateException(ex);
      }
      pannelloCorrente.setPannelloSuccessivo(successivo);
      successivo.setPannelloPrecedente(pannelloCorrente);
      pannelli.put(SerializationManager.getNomePannello(classe.getName()), successivo);
    }
    mostra(successivo);
  }

  private void apri() {
    JFileChooser chooser = new JFileChooser(System.getProperty("user.dir"));
    if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
      return;
    // Map and system are copied before the map is cleared, so a failed load can put them back.
    HashMap precedenti = new HashMap(pannelli);
    String sistema = sistemaCorrente;
    pannelli.clear();
    try {
      SerializationManager.Carica(this, chooser.getSelectedFile().getPath());
    } catch (Exception ex) {
      // Restores the map and system saved before the attempt, then reports that the file holds no
      // saved application.
      pannelli.clear();
      pannelli.putAll(precedenti);
      sistemaCorrente = sistema;
      JOptionPane.showMessageDialog(this, "Il file scelto non contiene un'applicazione salvata", getTitle(), JOptionPane.ERROR_MESSAGE);
    }
  }

  private void salva() {
    JFileChooser chooser = new JFileChooser(System.getProperty("user.dir"));
    if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION)
      return;
    try {
      SerializationManager.Salva(this, chooser.getSelectedFile().getPath());
    } catch (Exception ex) {
      JOptionPane.showMessageDialog(this, "Salvataggio non riuscito: " + ex.getMessage(), getTitle(), JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Returns the live map, not a copy, so callers that change it change the window's own set of
   * panels.
   */
  public HashMap getPannelli() {
    return pannelli;
  }

  public String getSistemaCorrente() {
    return sistemaCorrente;
  }

  public void setSistemaCorrente(String sistema) {
    sistemaCorrente = sistema;
  }

  /** Il pannello creato il cui getName() e' nome, o null. */
  public PannelloTorsaNo getPannello(String nome) {
    Iterator iter = pannelli.values().iterator();
    while (iter.hasNext()) {
      PannelloTorsaNo pannello = (PannelloTorsaNo) iter.next();
      if (nome.equals(pannello.getName()))
        return pannello;
    }
    return null;
  }

  /** Mostra il primo pannello di un'applicazione caricata. */
  public void caricaApplicazione() {
    // Looks up by map key, so the selection panel must be stored under PannelloSelezioneSistema.
    mostra((PannelloTorsaNo) pannelli.get("PannelloSelezioneSistema"));
  }

}
