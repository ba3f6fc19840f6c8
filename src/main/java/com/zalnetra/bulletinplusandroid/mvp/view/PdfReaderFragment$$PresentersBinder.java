package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.zalnetra.bulletinplusandroid.mvp.presenter.PdfReaderPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the MVP library which presenter field this fragment has and how to fill it.
 */
public class PdfReaderFragment$$PresentersBinder extends PresenterBinder<PdfReaderFragment> {

  @Override
  public List<PresenterField<PdfReaderFragment>> getPresenterFields() {
    // Capacity 1: the fragment has a single @InjectPresenter field.
    List<PresenterField<PdfReaderFragment>> presenterFields = new ArrayList<>(1);
    presenterFields.add(new mPresenterBinder());
    return presenterFields;
  }

  /**
   * The name passed to super must match the Kotlin presenter property; its lateinit backing field
   * is as visible as the property, so bind can assign it directly.
   */
  public class mPresenterBinder extends PresenterField<PdfReaderFragment> {
    public mPresenterBinder() {
      // LOCAL ties the presenter to this fragment's lifecycle; the null tag argument means no
      // custom tag.
      super("presenter", PresenterType.LOCAL, null, PdfReaderPresenter.class);
    }

    /**
     * Presenter creator
     * @return new instance of presenter PdfReaderPresenter
     */
    @Override
    public MvpPresenter<?> providePresenter(PdfReaderFragment delegated) {
      // A new presenter is created only when the library has none stored for this fragment.
      return new PdfReaderPresenter();
    }

    @Override
    public void bind(PdfReaderFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter creates only this type.
      target.presenter = (PdfReaderPresenter) presenter;
    }
  }
}
