/*
 * Classifies an image from its first bytes by testing them against known signatures in a fixed
 * order and returning the first match, or ImageType.UNKNOWN. determineFormat runs the tests, and
 * the companion Matcher holds the private predicates and the signature arrays they compare. WebP
 * detection and subtyping go to WebpSupportStatus, and the other tests compare prefixes or fixed
 * offsets through HeaderUtils. Callers should peek at least headerSize bytes, because each
 * predicate rejects input shorter than it needs.
 */
package o

import com.facebook.common.webp.WebpSupportStatus

class ImageFormatDetector : ImageType.Checker {
    // Largest number of header bytes that any of the checks needs
    override val headerSize: Int = checkNotNull(
        arrayOf(21, 20, jpegSoi.size, pngSignature.size, 6, bmSignature.size, icoSignature.size, 12, 4, 12).maxOrNull()
    )

    /**
     * Branch order settles overlaps, because the first predicate that accepts wins. The length
     * guards compare against length, not peekBytes.size.
     */
    override fun determineFormat(peekBytes: ByteArray, length: Int): ImageType {
        val matcher = Matcher

        // Once this test passes, webpType's answer is final, even UNKNOWN, and no other format is
        // tried.
        return if (WebpSupportStatus.isWebpHeader(peekBytes, 0, length)) {
            matcher.webpType(peekBytes, length)
        } else if (
            matcher.isJpeg(peekBytes, length)
        ) {
            ImageTypes.JPEG
        } else if (
            matcher.isPng(peekBytes, length)
        ) {
            ImageTypes.PNG
        } else if (
            matcher.isGif(peekBytes, length)
        ) {
            ImageTypes.GIF
        } else if (
            matcher.isBmp(peekBytes, length)
        ) {
            ImageTypes.BMP
        } else if (
            matcher.isIco(peekBytes, length)
        ) {
            ImageTypes.ICO
        } else if (
            matcher.isAvif(peekBytes, length)
        ) {
            ImageTypes.AVIF
        } else if (
            matcher.isHeif(peekBytes, length)
        ) {
            ImageTypes.HEIF
        } else if (
            matcher.isBinaryXml(peekBytes, length)
        ) {
            ImageTypes.BINARY_XML
        } else if (
            matcher.isTiff(peekBytes, length)
        ) {
            ImageTypes.TIFF
        } else {
            ImageType.UNKNOWN
        }
    }

    /**
     * The companion's private predicates are reached from determineFormat through the companion
     * reference.
     */
    companion object Matcher {
        private fun isJpeg(data: ByteArray, length: Int): Boolean {
            if (length < jpegSoi.size) return false
            return HeaderUtils.startsWith(data, jpegSoi)
        }

        private fun isBinaryXml(data: ByteArray, length: Int): Boolean {
            if (length < jxlSignature.size) return false
            return HeaderUtils.startsWith(data, jxlSignature)
        }

        private fun isPng(data: ByteArray, length: Int): Boolean {
            if (length < pngSignature.size) return false
            return HeaderUtils.startsWith(data, pngSignature)
        }

        private fun isTiff(data: ByteArray, length: Int): Boolean {
            if (length < tiffMinLength) return false
            return HeaderUtils.startsWith(data, tiffLittle) || HeaderUtils.startsWith(data, tiffBig)
        }

        private fun isBmp(data: ByteArray, length: Int): Boolean {
            if (length < bmSignature.size) return false
            return HeaderUtils.startsWith(data, bmSignature)
        }

        private fun isGif(data: ByteArray, length: Int): Boolean {
            // Both GIF signatures are six ASCII bytes, so one length guard serves both.
            if (length < gif87a.size) return false
            return HeaderUtils.startsWith(data, gif87a) || HeaderUtils.startsWith(data, gif89a)
        }

        private fun webpType(peekBytes: ByteArray, len: Int): ImageType {
            // Repeats the caller's test, so a call without a WebP header throws
            // IllegalStateException instead of returning UNKNOWN.
            check(WebpSupportStatus.isWebpHeader(peekBytes, 0, len))
            return when {
                WebpSupportStatus.isSimpleWebpHeader(peekBytes, 0) -> ImageTypes.WEBP_SIMPLE
                WebpSupportStatus.isLosslessWebpHeader(peekBytes, 0) -> ImageTypes.WEBP_LOSSLESS
                // The animated check runs before the alpha check, so a header that passes both
                // reports WEBP_ANIMATED.
                WebpSupportStatus.isExtendedWebpHeader(peekBytes, 0, len) -> {
                    when {
                        WebpSupportStatus.isAnimatedWebpHeader(peekBytes, 0) -> ImageTypes.WEBP_ANIMATED
                        WebpSupportStatus.isExtendedWebpHeaderWithAlpha(peekBytes, 0) -> ImageTypes.WEBP_EXTENDED_WITH_ALPHA
                        else -> ImageTypes.WEBP_EXTENDED
                    }
                }
                else -> ImageType.UNKNOWN
            }
        }

        private fun isIco(data: ByteArray, length: Int): Boolean {
            if (length < icoSignature.size) return false
            return HeaderUtils.startsWith(data, icoSignature)
        }

        /**
         * Needs at least 12 bytes: bytes 4 to 7 must be ftyp and bytes 8 to 11 one of heifBrands.
         * inputOffset is used as the available length.
         */
        private fun isHeif(input: ByteArray, inputOffset: Int): Boolean {
            var internalInputOffset = inputOffset
            if (internalInputOffset < 12) return false
            // Only byte 3 is tested, and as a signed byte, so a value of 0x80 or more reads as
            // negative and rejects; isAvif reads all four bytes instead.
            if (input[3] < 8) return false
            if (!HeaderUtils.hasPatternAt(input, ftypHeader, 4)) return false

            for (brand in heifBrands) {
                if (HeaderUtils.hasPatternAt(input, brand, 8)) return true
            }

            return false
        }

        /**
         * Accepts when bytes 0 to 3 give a size of at least 8, bytes 4 to 7 are ftyp and bytes 8
         * to 11 are avif. This runs before isHeif.
         */
        private fun isAvif(data: ByteArray, length: Int): Boolean {
            if (length < 12) return false

            // For example, leading bytes 00 00 00 20 give 32 and pass, while a first byte of 0x80
            // or more makes the int negative and fails.
            if (headerInt(data) < 8) return false
            if (!HeaderUtils.hasPatternAt(data, ftypBrand, 4)) return false

            return HeaderUtils.hasPatternAt(data, avifBrand, 8)
        }

        // Reads the first four bytes as a big-endian int, or -1 if there are fewer
        private fun headerInt(input: ByteArray): Int {
            if (input.size < 4) {
                return -1
            }

            // Masking with 0xff stops each byte from sign-extending before the shift, so byte -1
            // contributes 255.
            return ((input[0].toInt() and 0xff) shl 24) or
                    ((input[1].toInt() and 0xff) shl 16) or
                    ((input[2].toInt() and 0xff) shl 8) or
                    (input[3].toInt() and 0xff)
        }

        /**
         * isHeif checks these in order at offset 8, and any single match accepts.
         */
        private val heifBrands = arrayOf(HeaderUtils.asciiBytes("heic"), HeaderUtils.asciiBytes("heix"), HeaderUtils.asciiBytes("hevc"), HeaderUtils.asciiBytes("hevx"), HeaderUtils.asciiBytes("mif1"), HeaderUtils.asciiBytes("msf1"))

        private val pngSignature = byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)

        private val bmSignature = HeaderUtils.asciiBytes("BM")

        private val icoSignature = byteArrayOf(0, 0, 1, 0)

        private val tiffLittle = byteArrayOf(73, 73, 42, 0)

        private val tiffBig = byteArrayOf(77, 77, 0, 42)

        private val jxlSignature = byteArrayOf(3, 0, 8, 0)

        private val gif87a = HeaderUtils.asciiBytes("GIF87a")

        private val gif89a = HeaderUtils.asciiBytes("GIF89a")

        private val avifBrand = HeaderUtils.asciiBytes("avif")

        private const val tiffMinLength = 4
        private val jpegSoi = byteArrayOf(-1, -40, -1)

        private val ftypHeader = HeaderUtils.asciiBytes("ftyp")

        private val ftypBrand = HeaderUtils.asciiBytes("ftyp")
    }
}
