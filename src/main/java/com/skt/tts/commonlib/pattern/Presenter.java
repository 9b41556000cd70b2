package com.skt.tts.commonlib.pattern;

public class Presenter implements IPresenter {

    /**
     * The View.
     */
    public IView view;

    /**
     * Instantiates a new Presenter.
     *
     * @param view the view
     */
    public Presenter(IView view) {
        setView(view);
    }

    /**
     * Sets view.
     *
     * @param view the view
     */
    public void setView(IView view) {
        // Setting the same view again does nothing; a different view first releases the old
        // binding.
        if (this.view != view) {
            detachView();

            this.view = view;
        }
    }

    /**
     * Gets view.
     *
     * @return the view
     */
    public IView getView() {
        return view;
    }

    /**
     * View 와의 binding 을 해제.
     */
    public void detachView() {
        if (view != null) {
            // This only clears the reference; the view itself is not notified.
            this.view = null;
        }
    }

    @Override
    public void onModelUpdated(IModel sender) {

    }
}
