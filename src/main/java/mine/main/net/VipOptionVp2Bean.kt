/*
 * Holds three required Int values, img, text and artTextImg, with no defaults.
 */
package mine.main.net

data class VipOptionVp2Bean(val img:Int,val text:Int,val artTextImg:Int)
