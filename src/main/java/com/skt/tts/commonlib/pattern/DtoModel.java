package com.skt.tts.commonlib.pattern;

/**
 * Model filled from a transaction's response body. Subclasses keep what they need of it and
 * notify their presenter.
 */
public class DtoModel<T> extends Model implements IDtoModel<T> {

    public DtoModel(IPresenter presenter) {
        super(presenter);
    }

    /**
     * Entry used by the transactions: hands the body to onResult.
     */
    public void setData(T data) {
        onResult(data);
    }

    @Override
    public void onResult(T dto) {
        notifyPresenter();
    }
}
