// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder under its minified name.
package unnamed;

/**
 * Fields are set directly here; Play Billing's builder takes them through setProductId and
 * setProductType.
 */
public final class ProductQuery {
    public String productId;
    public String productType;

    public ProductSpec build() {
        if (productId == null) {
            Checks.fail("Product id must be provided.");
        }
        if (productType == null) {
            Checks.fail("Product type must be provided.");
        }
        return new ProductSpec(productId, productType);
    }
}
