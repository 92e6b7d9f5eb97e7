package com.bellebex.commonlib.serice;

// The app's navigation, implemented by the app and handed to STRouterUtil.
public interface STRouter {
}
