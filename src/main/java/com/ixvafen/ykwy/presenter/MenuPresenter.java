package com.ixvafen.ykwy.presenter;

import com.ixvafen.ykwy.beans.MenuBean;
import com.ixvafen.ykwy.view.EntityView;

/**
 * The course catalogue's presenter; the catalogue builds its entries itself.
 */
public class MenuPresenter extends BasePresenter<EntityView<MenuBean>> {
}
