/*
 * Holds a state's two string resource ids; the controller reads them in setState and calls onClick
 * on each tap.
 */
package theme.typany.com.themepkg.actionbutton;

/**
 * A state of the action button: its label, the intro text and what a click does.
 */
public abstract class State {
    final int label;
    final int intro;

    State(int label, int intro) {
        this.label = label;
        this.intro = intro;
    }

    abstract void onClick(ActionButtonController controller);
}
