#!/usr/bin/env python3
"""Build step run by Maven before compiling (see pom.xml).

1. Unpacks every AAR that copy-dependencies put in target/aar: its classes.jar and libs/*.jar
   into target/classes, its assets/ into target/assets (with src/main/assets: aapt's -A),
   its res/ into target/aar-res/<name> (rewritten into forms that
   Debian's aapt1 accepts).
2. Runs aapt once over src/main/res and the AARs' res: R classes into target/generated-sources/r,
   the resource apk into target/resources.ap_, and Robolectric's test_config.properties.

usage: python3 build/prepare.py PROJECT_DIR
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
LSTAR = 0x01010647  # android.R.attr.lStar on API 31 and later
EXTRA_R = ['com.translate.voice.speech.language.camera.translation.free']


def unpack_aars(target):
    classes, res_root = f'{target}/classes', f'{target}/aar-res'
    # A fresh class folder each build, so classes of removed sources can't linger.
    shutil.rmtree(classes, ignore_errors=True)
    shutil.rmtree(res_root, ignore_errors=True)
    shutil.rmtree(f'{target}/assets', ignore_errors=True)
    packages, res_dirs = [], []
    for aar in sorted(glob.glob(f'{target}/aar/*.aar')):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            for jar in [n for n in names if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]:
                extract_jar(z.read(jar), classes)
            # AAR assets (PdfBox's fonts and glyph lists) join the app's assets, as on a device
            for n in [n for n in names if n.startswith('assets/') and not n.endswith('/')]:
                z.extract(n, target)
            res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
            if res:
                for n in res:
                    z.extract(n, f'{res_root}/{name}')
                res_dirs.append(f'{res_root}/{name}/res')
    patch_res(res_dirs)
    return packages, res_dirs


def extract_jar(data, into):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as j:
        for n in j.namelist():
            if not n.endswith('/') and not re.search(r'\.(SF|RSA|DSA)$', n):
                j.extract(n, into)


def patch_res(dirs):
    """Rewrites current AAR resources into forms aapt1 (API 29) accepts."""
    files = [f for d in dirs for f in glob.glob(f'{d}/**/*.xml', recursive=True)]
    macros = {}
    for f in files:  # <macro> is aapt2's; its references are inlined below
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
    for d in dirs:  # API 31+ folders name framework resources that API 29 lacks
        for q in glob.glob(f'{d}/*-v3[1-9]*'):
            shutil.rmtree(q)
    for f in files:
        if not os.path.exists(f):
            continue
        s = original = open(f, encoding='utf-8').read()
        s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        for _ in range(3):
            s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], s)
        s = re.sub(r'\s+android:lStar="[^"]*"', '', s)
        s = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', s)
        s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
        s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                   r'<item format="fraction" name="\1" type="dimen">\2</item>', s)
        if '/layout' in f:
            s = s.replace('"@id/', '"@+id/')
        if s != original:
            open(f, 'w', encoding='utf-8').write(s)


def patch_r(gen):
    """Puts android:lStar back into the generated R classes (androidx.core reads it)."""
    for f in glob.glob(f'{gen}/**/R.java', recursive=True):
        s = open(f).read()
        m = re.search(r'int\[\] ColorStateListItem = \{([^}]*)\}', s)
        if not m or 'ColorStateListItem_android_lStar' in s:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
        pos = sum(1 for i in ids if i < LSTAR)
        ids.insert(pos, LSTAR)
        s = s[:m.start(1)] + ' ' + ', '.join('0x%08x' % i for i in ids) + ' ' + s[m.end(1):]
        s = re.sub(r'(int ColorStateListItem_\w+\s*=\s*)(\d+);',
                   lambda k: k.group(1) + str(int(k.group(2)) + (int(k.group(2)) >= pos)) + ';', s)
        s = s.replace('public static final int[] ColorStateListItem',
                      f'public static final int ColorStateListItem_android_lStar = {pos};\n'
                      '        public static final int[] ColorStateListItem', 1)
        open(f, 'w').write(s)


def run_aapt(project, target, packages, res_dirs):
    gen, apk = f'{target}/generated-sources/r', f'{target}/resources.ap_'
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = f'{project}/src/main/AndroidManifest.xml'
    cmd = ['aapt', 'package', '-f', '-m', '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk,
           '--auto-add-overlay', '--extra-packages', ':'.join(sorted(set(packages + EXTRA_R))),
           '-S', f'{project}/src/main/res']
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(f'{project}/src/main/assets'):
        shutil.copytree(f'{project}/src/main/assets', f'{target}/assets', dirs_exist_ok=True)
    if os.path.isdir(f'{target}/assets'):
        cmd += ['-A', f'{target}/assets']
    if subprocess.run(cmd).returncode != 0:
        sys.exit('aapt failed')
    patch_r(gen)
    config = f'{target}/classes/com/android/tools/test_config.properties'
    os.makedirs(os.path.dirname(config), exist_ok=True)
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    with open(config, 'w') as f:
        f.write(f'android_merged_manifest={os.path.abspath(manifest)}\n'
                f'android_resource_apk={os.path.abspath(apk)}\n'
                f'android_custom_package={package}\n')


if __name__ == '__main__':
    project = os.path.abspath(sys.argv[1])
    target = f'{project}/target'
    packages, res_dirs = unpack_aars(target)
    run_aapt(project, target, packages, res_dirs)
