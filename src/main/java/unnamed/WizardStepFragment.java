package unnamed;

/**
 * One step of the first-run wizard.
 */
public class WizardStepFragment extends WizardFragment {
}
