package com.obtalor.pga

import android.content.res.ResourcesImpl
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowArscResourcesImpl
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Android resolves `getIdentifier("@drawable/name", null, pkg)` (the widgets look up the names in
 * pgawidget.json this way); Robolectric's resource table does not take the leading "@". This
 * drops it and resolves the rest as Android does (registered in robolectric.properties).
 */
@Implements(value = ResourcesImpl::class, isInAndroidSdk = false)
class ResourceNameShadow : ShadowArscResourcesImpl() {
    @RealObject
    private lateinit var impl: ResourcesImpl

    @Implementation
    protected fun getIdentifier(name: String, defType: String?, defPackage: String?): Int =
        reflector(Original::class.java, impl).getIdentifier(name.removePrefix("@"), defType, defPackage)

    @ForType(ResourcesImpl::class)
    private interface Original {
        @Direct
        fun getIdentifier(name: String, defType: String?, defPackage: String?): Int
    }
}
