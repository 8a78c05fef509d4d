package presenter;

import view.BaseView;

/**
 * A presenter bound to the screen it drives (see PhoneAuthActivityInjector.bindPresenter).
 */
public class BasePresenter {

    public BaseView view;
    public boolean attached;

    public void attach() {
        attached = view != null;
    }
}
