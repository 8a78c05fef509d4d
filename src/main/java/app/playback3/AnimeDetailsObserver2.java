/*
 * Opens the anime details screen for a Media item emitted by an RxJava stream. It uses the context
 * of the parent router callback's handler, and ignores subscription, error and completion events.
 */
package app.playback3;

import android.content.Intent;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class AnimeDetailsObserver2 implements Observer {

  public final CheckoutHandler.DetailsRouterCallback parentCallback;

  public AnimeDetailsObserver2(CheckoutHandler.DetailsRouterCallback parentCallback) {
    this.parentCallback = parentCallback;
  }

  @Override
  public final void onSubscribe(@NotNull Disposable s) {
  }

  @Override
  public final void onNext(Object item) {
      // The cast requires the stream to emit Media; any other item type throws ClassCastException
      // inside onNext.
      Media media = (Media) item;
      CheckoutHandler.DetailsRouterCallback holder =  parentCallback;
      Intent intent = new Intent(holder.handler.context, AnimeDetailsActivity.class);
      // The Media travels under the "movie" key, the same key PlayMediaClick and
      // StreamSelectCallback use for their Media extra.
      intent.putExtra("movie", media);
      holder.handler.context.startActivity(intent);
  }

  @Override
  public final void onError(Throwable e) {
  }

  @Override
  public final void onComplete() {
  }
}
