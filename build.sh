#!/bin/sh
# Run by Maven in generate-sources (after dependency:copy-dependencies put every AAR in target/aar/):
# $1 is the build directory (target/ unless -Dbuild.dir is given)
# 1. src/main/java is linked into $1/src-main, less the first-commit files not compiled yet ($2)
# 2. each AAR's classes.jar (+ libs/*.jar) is unzipped into $1/classes (on every class path)
# 3. Debian's aapt compiles src/main/res, stubs/res and every AAR's res into $1/app.ap_ (read by
#    Robolectric) and R.java for the app, each project package below and each AAR package
set -e
T=$1
rm -rf $T/src-main && mkdir -p $T/classes $T/generated-sources/r && { cp -al src/main/java $T/src-main 2>/dev/null || cp -a src/main/java $T/src-main; }
for f in $2; do rm "$T/src-main/$f"; done
RES= PKGS=
for aar in $T/aar/*.aar; do
  d=${aar%.aar}
  if [ ! -d $d ] || [ $aar -nt $d ]; then
    rm -rf $d && unzip -qo $aar -d $d
    for j in $d/classes.jar $d/libs/*.jar; do
      [ -f "$j" ] || continue
      case $d in
        # published for the support library: its android.support classes are renamed to AndroidX, as
        # Gradle's Jetifier would (jetify.rules)
        */refresh-layout-kernel-*)
          java -cp "$T/tools/*" org.pantsbuild.jarjar.Main process jetify.rules "$j" "$j.jetified" && mv "$j.jetified" "$j";;
      esac
      unzip -qo "$j" -d $T/classes
    done
    if [ -d $d/res ]; then
      # resources for API 30 and up name framework resources that the API 29 framework-res lacks
      rm -rf $d/res/*-v3[0-9]*
      # what Debian's aapt (v1) rejects: aapt2's <id name=../>, a format on an android: attr,
      # android:lStar (API 31; renamed so R.styleable.ColorStateListItem_android_lStar still exists) and a
      # <dimen> holding a fraction
      find $d/res -path '*/values*/*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
        -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      # aapt2 takes forward @id/ references in layouts, aapt1 wants @+id/
      find $d/res -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      # aapt2's <macro> (material): each @macro/name becomes its value, then the macros are dropped
      cat $d/res/values/*.xml 2>/dev/null | sed -n \
        's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\([^a-z0-9_]\\)|\2\\1|g#p' > $d/macros.sed
      if [ -s $d/macros.sed ]; then
        grep -rl '@macro/' $d/res | xargs sed -i -f $d/macros.sed
        sed -i '/<macro /d' $d/res/values/*.xml
      fi
    fi
  fi
  [ -d $d/res ] && RES="$RES -S $d/res"
  [ -s $d/R.txt ] && PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
# project packages whose R the code uses (com.ch999.lib.map.core, com.ch999.upload.library and
# com.cynorix.xflowlayout ship their own R.java; res/values/public.xml pins those ids)
OWN=com.ch999.baselib:com.ch999.baseres:com.ch999.cart:com.ch999.classify:com.ch999.home:com.ch999.product
OWN=$OWN:com.ch999.upgrade:com.ch999.user:com.js.custom:com.js.filemanager:com.lorriren.thomas.widget:com.xuexiang.xpush.xiaomi:com.ch999.commonUI
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res $RES -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$OWN$PKGS" -J $T/generated-sources/r -F $T/app.ap_
# Robolectric reads the binary resources from there (it finds this file on the test class path)
mkdir -p $T/test-classes/com/android/tools
echo "android_resource_apk=$(cd $T && pwd)/app.ap_" > $T/test-classes/com/android/tools/test_config.properties
