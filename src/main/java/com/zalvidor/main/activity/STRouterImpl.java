/*
 * Implements STRouter, which declares nothing, so this class adds no behavior of its own.
 */
package com.zalvidor.main.activity;

import com.bellebex.commonlib.serice.STRouter;

public class STRouterImpl implements STRouter {
}
