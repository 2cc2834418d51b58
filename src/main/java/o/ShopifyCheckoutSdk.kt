/*
 * The context is null until init runs. init stores the application context, falling back to the
 * given context when that returns null.
 */
package o

import android.content.Context

/** The checkout kit's entry: init keeps the application context that checkouts are shown from. */
object ShopifyCheckoutSdk {
  @JvmStatic
  var context: Context? = null
    private set

  @JvmStatic
  fun init(context: Context) {
    this.context = context.applicationContext ?: context
  }
}
