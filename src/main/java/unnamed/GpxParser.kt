package unnamed

import android.util.Xml
import java.io.IOException
import java.io.InputStream
import java.time.OffsetDateTime
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/** Reads a GPX 1.0/1.1 file: track points, else route points; points with bad coordinates are skipped. */
object GpxParser {
    @JvmStatic
    @Throws(GpxFormatException::class)
    fun parse(input: InputStream): ParsedTrack {
        val trackPoints = ArrayList<TrackPoint>()
        val routePoints = ArrayList<TrackPoint>()
        var name: String? = null
        var skipped = 0
        try {
            val parser = Xml.newPullParser()
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(input, null)
            var sawRoot = false
            var lat = Double.NaN
            var lon = Double.NaN
            var elevation: Double? = null
            var time: Long? = null
            var inPoint = false
            var section: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                val tag = parser.name?.substringAfter(':')
                if (parser.eventType == XmlPullParser.START_TAG) {
                    if (parser.depth == 2) section = tag
                    when (tag) {
                        "gpx" -> sawRoot = true
                        "trkpt", "rtept" -> {
                            inPoint = true
                            lat = parser.getAttributeValue(null, "lat")?.toDoubleOrNull() ?: Double.NaN
                            lon = parser.getAttributeValue(null, "lon")?.toDoubleOrNull() ?: Double.NaN
                            elevation = null
                            time = null
                        }
                        "ele" -> if (inPoint) elevation = parser.nextText().trim().toDoubleOrNull()
                        "time" -> if (inPoint) time = parseTime(parser.nextText().trim())
                        "name" -> if (section != "wpt" && name == null && parser.depth == 3) name = parser.nextText().trim().ifEmpty { null }
                    }
                } else if (parser.eventType == XmlPullParser.END_TAG && (tag == "trkpt" || tag == "rtept")) {
                    inPoint = false
                    if (lat in -90.0..90.0 && lon in -180.0..180.0) {
                        (if (tag == "trkpt") trackPoints else routePoints).add(TrackPoint(lat, lon, elevation, time))
                    } else {
                        skipped++
                    }
                }
            }
            if (!sawRoot) throw GpxFormatException(0)
        } catch (e: XmlPullParserException) {
            throw GpxFormatException(0)
        } catch (e: IOException) {
            throw GpxFormatException(3)
        }
        val points = if (trackPoints.isNotEmpty()) trackPoints else routePoints
        if (points.isEmpty()) throw GpxFormatException(0)
        return ParsedTrack(name, points, skipped)
    }

    private fun parseTime(text: String): Long? =
        try {
            OffsetDateTime.parse(text).toInstant().toEpochMilli()
        } catch (e: Exception) {
            null
        }
}
