package view;

/**
 * A screen a presenter drives.
 */
public interface BaseView {
}
