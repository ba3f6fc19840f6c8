package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.ReadPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the MVP library which presenter field this fragment has and how to fill it.
 */
public class ReadFragment$$PresentersBinder extends PresenterBinder<ReadFragment> {

  @Override
  public List<PresenterField<ReadFragment>> getPresenterFields() {
    // Capacity 1: the fragment has a single @InjectPresenter field.
    List<PresenterField<ReadFragment>> presenterFields = new ArrayList<>(1);
    presenterFields.add(new mPresenterBinder());
    return presenterFields;
  }

  /**
   * The name passed to super must match the mPresenter field in ReadFragment, and bind writes that
   * field directly, so it must stay non-private.
   */
  public class mPresenterBinder extends PresenterField<ReadFragment> {
    public mPresenterBinder() {
      // LOCAL ties the presenter to this fragment's lifecycle; the null tag argument means no
      // custom tag.
      super("mPresenter", PresenterType.LOCAL, null, ReadPresenter.class);
    }

    /**
     * Presenter creator
     * @return new instance of presenter ReadPresenter
     */
    @Override
    public MvpPresenter<?> providePresenter(ReadFragment delegated) {
      // A new presenter is created only when the library has none stored for this fragment.
      return new ReadPresenter();
    }

    @Override
    public void bind(ReadFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter creates only this type.
      target.mPresenter = (ReadPresenter) presenter;
    }
  }
}
