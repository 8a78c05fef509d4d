/*
 * Serves two roles depending on the constructor used. Built from a label and a Component, create
 * runs that component's factory inside a named system trace section; built from a transition name
 * and a label, onNegativeClick forwards both with the dialog to the continue button's handler.
 * Each method casts source to the type its own constructor stores, so calling the other method
 * throws.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

public final class TracingComponentFactory implements DialogMaker.NegativeClickListener, ComponentFactory {
   public final Object source;
   public final String label;

   public TracingComponentFactory(PEnums.TransitionName source, String label) {
      this.source = source;
      this.label = label;
   }

   @Override
   public Object create(ComponentContainer container) {
      String label = this.label;
      Component component = (Component)this.source;
      try {
         Trace.beginSection(label);
         return component.factory.create(container);
      } finally {
         // Being in finally, endSection runs even when the factory throws, keeping the begin and
         // end calls paired on this thread.
         Trace.endSection();
      }
   }

   @Override
   public void onNegativeClick(DialogMaker maker) {
      PayPalContinueButton.handleNegativeClick((PEnums.TransitionName)this.source, this.label, maker);
   }

   public TracingComponentFactory(String label, Component source) {
      this.label = label;
      this.source = source;
   }
}
